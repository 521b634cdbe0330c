/*
 * Declares a class with no fields or methods.
 */
package com.calberia.juxian.network;

public class RetrofitApiUtils {

}
