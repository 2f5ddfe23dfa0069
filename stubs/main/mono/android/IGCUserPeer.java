// Stand-in for the Mono for Android runtime's IGCUserPeer, which the gallarel Java peers
// implement so that the managed side can keep objects reachable from them.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
