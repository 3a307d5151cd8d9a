// Stand-in for Firebase's AnalyticsConnector under R8's name analytics.ConversionTracker
package analytics

interface ConversionTracker
