package stats

typealias UsageEntry = traffic.AppTrafficItem
