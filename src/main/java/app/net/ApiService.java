package app.net;

import java.util.WeakHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * <pre>
 *
 * url
 * </pre>
 */
public interface ApiService {


    @Multipart
    @POST
    Call<String> uploadFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * 表单提交
     *
     * @param url    路径
     * @param params 参数
     * @return 调用生成成功或失败的String
     */
    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @FieldMap WeakHashMap<String, Object> params);

    /**
     * 基于raw的请求体
     *
     * @param url  路径
     * @param body 请求体
     * @return 调用生成成功或失败的String
     */
    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody body);

    /**
     * delete请求
     *
     * @param url    路径
     * @param params 参数
     * @return 调用生成成功或失败的String
     */
    @DELETE
    Call<String> delete(@Url String url, @QueryMap WeakHashMap<String, Object> params);


    /**
     * 表单提交
     *
     * @param url    路径
     * @param params 参数
     * @return 调用生成成功或失败的String
     */
    @FormUrlEncoded
    @PUT
    Call<String> putForm(@Url String url, @FieldMap WeakHashMap<String, Object> params);

    /**
     * 基于raw的请求体
     *
     * @param url  路径
     * @param body 请求体
     * @return 调用生成成功或失败的String
     */
    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody body);

    /**
     * get请求
     *
     * @param url    路径
     * @param params 参数
     * @return 请求
     */
    @GET
    Call<String> get(@Url String url, @QueryMap WeakHashMap<String, Object> params);

}
