/*
 * converException turns a request failure into a short Chinese message for the user by checking
 * the exception's class in turn: no host or a refused connection, then a timeout, then an HTTP
 * error, then the three parse exceptions. Anything else, including a null argument, gives the
 * unknown-error text.
 */
package com.shop.caiyicai.framework.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

public class Utils {
    private Utils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 将请求中的异常转为用户可读的提示
     */
    public static String converException(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    private static String convertStatusCode(HttpException httpException) {
        // Only 500, 404, 403 and 307 have fixed texts. Any other code, such as 502, returns the
        // response's own message from HttpException.message().
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
