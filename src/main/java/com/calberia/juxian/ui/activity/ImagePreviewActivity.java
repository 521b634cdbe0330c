/*
 * An activity with no members, relying wholly on BaseFragmentActivity.
 */
package com.calberia.juxian.ui.activity;

public class ImagePreviewActivity extends BaseFragmentActivity {
}
