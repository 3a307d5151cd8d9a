package app.scan

typealias AntivirusScanViewModel = scan.ScanState
typealias ListItem = scan.ScanState
