/*
 * Kind of load in progress: a plain load, a pull-to-refresh, or fetching the next page.
 */
package com.shop.caiyicai.framework.ui;

public enum LoadType {
    NORMAL,
    REFRESH,
    LOADMORE
}
