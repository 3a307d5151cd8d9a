// Stand-in for the cloud-scan SDK's server region (com.lorlebex.sdk.data.Region); the stand-in has no server
package com.lorlebex.sdk.data

enum class Region { INTL }
