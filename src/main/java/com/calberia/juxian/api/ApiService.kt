/*
 * Declares the Retrofit endpoint for automatic login, which posts four query parameters and emits
 * the parsed envelope as an RxJava Observable.
 */
package com.calberia.juxian.api

import com.calberia.juxian.bean.AutoLoginBean
import com.calberia.juxian.bean.ResponseData
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("auto_login.php")
    fun baseApi(@Query("uname") uname: String, @Query("sign") sign: String, @Query("token") token: String, @Query("timestamp") timestamp: String): Observable<ResponseData<AutoLoginBean>>
}
