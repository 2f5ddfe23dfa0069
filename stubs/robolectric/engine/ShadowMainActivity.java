// Stand-in for the managed Engine.MainActivity, which is not here: a Robolectric shadow that
// binds the Java peer's native n_* methods to what the managed overrides do, calling base.
package engine;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;

import gallarel.MainActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(MainActivity.class)
public class ShadowMainActivity extends ShadowActivity
{
	@Implementation
	protected void n_onCreate (Bundle p0)
	{
		reflector (ActivitySuper.class, realActivity).onCreate (p0);
	}

	@Implementation
	protected void n_onWindowFocusChanged (boolean p0)
	{
		reflector (ActivitySuper.class, realActivity).onWindowFocusChanged (p0);
	}
}
