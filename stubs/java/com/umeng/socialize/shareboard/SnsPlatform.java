/*
 * Stand-in for the UMeng social SDK (6.0 API): the share board's entry for one platform.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
