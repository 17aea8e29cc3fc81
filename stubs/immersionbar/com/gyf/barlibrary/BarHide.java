/* Stand-in for ImmersionBar (com.gyf.barlibrary), which no registry serves: only the members this app calls. */
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_BAR
}
