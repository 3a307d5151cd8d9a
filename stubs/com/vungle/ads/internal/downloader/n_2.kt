// The Vungle SDK's download item n_2 and download request p_2 under R8's names (ad SDK, not rebuilt)
package com.vungle.ads.internal.downloader

class n_2

class p_2
