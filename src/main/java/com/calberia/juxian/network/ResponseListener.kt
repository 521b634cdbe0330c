/*
 * Callback pair that receives either a typed result or an error code with message.
 */
package com.calberia.juxian.network

interface ResponseListener<in T> {

    fun data(data: T)

    fun dataFailure(errorCode:Int, errMsg: String)

}
