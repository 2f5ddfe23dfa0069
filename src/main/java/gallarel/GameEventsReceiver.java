/*
 * A broadcast receiver that hands every broadcast it receives to a native handler bound through
 * the Mono runtime when the class loads. Its constructor activates the matching managed type, and
 * refList keeps the references passed to it through monodroidAddReference.
 */
package gallarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GameEventsReceiver
	extends BroadcastReceiver
	implements
		IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Engine.GameEventsReceiver, Engine", GameEventsReceiver.class, __md_methods);
	}

	public GameEventsReceiver ()
	{
		super ();
		// Only an instance of this exact class activates the managed type; subclasses skip it.
		if (getClass () == GameEventsReceiver.class) {
			TypeManager.Activate ("Engine.GameEventsReceiver, Engine", "", this, new Object[] {  });
		}
	}

	public void onReceive (Context p0, Intent p1)
	{
		n_onReceive (p0, p1);
	}

	private native void n_onReceive (Context p0, Intent p1);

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
