// Stand-in for the ad SDK, which can't be had here.
package com.qq.e.comm.util;

public class AdError {}
