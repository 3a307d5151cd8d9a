// IAB Open Measurement's adsession types from a second vendor's copy: the omsdk stand-ins
package openmeasurement

typealias CreativeType = omsdk.CreativeType
typealias ImpressionType = omsdk.ImpressionType
typealias Owner = omsdk.Owner
