/*
 * An activity whose onCreate and window focus changes are both passed straight to native handlers,
 * which are bound through the Mono runtime when the class loads. Its constructor activates the
 * matching managed type, and refList keeps the references passed to it through
 * monodroidAddReference.
 */
package gallarel;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity
	extends Activity
	implements
		IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onWindowFocusChanged:(Z)V:GetOnWindowFocusChanged_ZHandler\n" +
			"";
		mono.android.Runtime.register ("Engine.MainActivity, Engine", MainActivity.class, __md_methods);
	}

	public MainActivity ()
	{
		super ();
		// Only an instance of this exact class activates the managed type; subclasses skip it.
		if (getClass () == MainActivity.class) {
			TypeManager.Activate ("Engine.MainActivity, Engine", "", this, new Object[] {  });
		}
	}

	public void onCreate (Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (Bundle p0);

	public void onWindowFocusChanged (boolean p0)
	{
		n_onWindowFocusChanged (p0);
	}

	private native void n_onWindowFocusChanged (boolean p0);

	/**
	 * The list is created on first use and emptied, not dropped, by monodroidClearReferences.
	 */
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private ArrayList refList;
}
