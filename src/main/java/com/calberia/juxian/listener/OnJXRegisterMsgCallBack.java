/*
 * onRegisterSuccess passes the new account's name, user id and company id as strings;
 * onRegisterFailure carries no detail.
 */
package com.calberia.juxian.listener;

/**
 * Set by the host app through JxEntryManager to learn the result of a registration in the module.
 */
public interface OnJXRegisterMsgCallBack {
    void onRegisterSuccess(String userName, String userId, String companyid);

    void onRegisterFailure();
}
