package com.renrivo.cumamesaji;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when a view is clicked.
 */
public interface OnClickListener extends View.OnClickListener {
}
