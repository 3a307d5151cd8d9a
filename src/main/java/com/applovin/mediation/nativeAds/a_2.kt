package com.applovin.mediation.nativeAds

typealias a_2 = AdClickListener
