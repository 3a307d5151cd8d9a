package app.ads

// The ad slots; each has its own queue in AdManager. DIRECT (the splash app-open slot) shows without the "preparing ad" dialog.
enum class AdPlacement {
    DIRECT,
    INTERSTITIAL,
    NATIVE,
}
