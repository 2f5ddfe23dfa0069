// Stand-in for the managed Engine.EngineActivity, which is not here: a Robolectric shadow that
// binds the Java peer's native n_* methods to what the managed overrides do, calling base. The
// managed OnCreate also sets the game screen's layout.
package engine;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.os.Bundle;

import gallarel.EngineActivity;

import multi.craft.mini.block.town.creative.craft.R;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(EngineActivity.class)
public class ShadowEngineActivity extends ShadowActivity
{
	@Implementation
	protected void n_onCreate (Bundle p0)
	{
		reflector (ActivitySuper.class, realActivity).onCreate (p0);
		realActivity.setContentView (R.layout.activity_engine);
	}

	@Implementation
	protected void n_onResume ()
	{
		reflector (ActivitySuper.class, realActivity).onResume ();
	}

	@Implementation
	protected void n_onPause ()
	{
		reflector (ActivitySuper.class, realActivity).onPause ();
	}

	@Implementation
	protected void n_onDestroy ()
	{
		reflector (ActivitySuper.class, realActivity).onDestroy ();
	}

	@Implementation
	protected void n_onBackPressed ()
	{
		reflector (ActivitySuper.class, realActivity).onBackPressed ();
	}

	@Implementation
	protected void n_onNewIntent (Intent p0)
	{
		reflector (ActivitySuper.class, realActivity).onNewIntent (p0);
	}

	@Implementation
	protected void n_onRequestPermissionsResult (int p0, String[] p1, int[] p2)
	{
		reflector (ActivitySuper.class, realActivity).onRequestPermissionsResult (p0, p1, p2);
	}
}
