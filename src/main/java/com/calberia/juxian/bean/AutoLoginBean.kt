/*
 * Immutable holder for the auto-login result that ResponseData wraps; Gson fills it by matching
 * JSON keys to property names.
 */
package com.calberia.juxian.bean

import java.io.Serializable

class AutoLoginBean(
        val userid: String,
        val nickname: String,
        val token: String,
        val avatar: String,
        val phone: String,
        val sessionid: String,
        val company: String,
        val isWeixinBind: Int,
        val logo: String,
        val account: String,
        val company_id: Int,
        val module: String,
        val identity: Int
): Serializable
