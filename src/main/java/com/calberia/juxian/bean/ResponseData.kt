/*
 * Generic envelope that pairs a status code and message with a typed result.
 */
package com.calberia.juxian.bean

import java.io.Serializable

class ResponseData<T>(
        val message: String,
        val status: Int,
        val result: T
): Serializable
