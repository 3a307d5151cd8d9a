// Stand-in for the Vungle SDK's OMSDK WebViewObserver under R8's name observers.WebViewObserver
package observers;

public interface WebViewObserver {
}
