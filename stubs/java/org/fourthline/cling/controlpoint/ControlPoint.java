// Stand-in for the Cling UPnP/DLNA library (not served by any registry), written from the app's calls:
// the control point that sends actions to renderers. Nothing here creates one: no network stack runs.
package org.fourthline.cling.controlpoint;

/**
 * Empty, unlike Cling's, which declares execute.
 */
public interface ControlPoint {
}
