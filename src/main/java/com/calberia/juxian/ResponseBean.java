/*
 * Declares ResponseBean, an empty class with no fields or methods.
 */
package com.calberia.juxian;

public class ResponseBean {
}
