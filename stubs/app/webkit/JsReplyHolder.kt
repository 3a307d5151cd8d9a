// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl under R8's name app.webkit.JsReplyHolder
package app.webkit

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class JsReplyHolder {
    var proxy: JsReplyProxyBoundaryInterface? = null
}
