/*
 * The success flag and message that each response type consumed by the subscribers extends.
 */
package com.shop.caiyicai.framework.entity;

/**
 * 返回结果规范的接口
 */

public interface IResult {

    boolean isSuccess();

    String getMsg();
}
