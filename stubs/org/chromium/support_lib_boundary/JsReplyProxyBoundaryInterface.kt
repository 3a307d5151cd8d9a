// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
package org.chromium.support_lib_boundary

interface JsReplyProxyBoundaryInterface
