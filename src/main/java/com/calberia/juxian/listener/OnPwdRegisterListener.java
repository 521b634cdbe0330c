package com.calberia.juxian.listener;

/**
 * Set by the host app through JxEntryManager for the module's password registration; the module
 * holds it in JxEntryManager.mJxPwdRegister.
 */
public interface OnPwdRegisterListener {
}
