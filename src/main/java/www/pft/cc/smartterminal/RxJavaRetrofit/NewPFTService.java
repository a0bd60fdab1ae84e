/*
 * Retrofit interface for the order endpoint; BaseUrl is read from Global.current_api once, when
 * the interface is first initialised.
 */
package www.pft.cc.smartterminal.RxJavaRetrofit;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

import www.pft.cc.smartterminal.tools.Global;

public interface NewPFTService {
    String BaseUrl = "http://" + Global.current_api;

    @POST("/v1")
    Observable<Object> Terminal_submitOrder(@Body RequestBody body);
}
