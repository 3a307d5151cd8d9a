// Stand-ins for IAB Open Measurement's adsession CreativeType, ImpressionType and Owner under R8's names in omsdk
package omsdk

enum class CreativeType { DEFINED_BY_JAVASCRIPT }

enum class ImpressionType { DEFINED_BY_JAVASCRIPT }

enum class Owner { NATIVE, NONE }
