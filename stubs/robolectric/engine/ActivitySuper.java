// Stand-in for the managed engine (with ShadowEngineActivity and ShadowMainActivity): the base
// Activity methods that a managed override reaches with base.OnX (), called non-virtually.
package engine;

import android.content.Intent;
import android.os.Bundle;

import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@ForType(android.app.Activity.class)
interface ActivitySuper
{
	@Direct void onCreate (Bundle savedInstanceState);

	@Direct void onResume ();

	@Direct void onPause ();

	@Direct void onDestroy ();

	@Direct void onBackPressed ();

	@Direct void onNewIntent (Intent intent);

	@Direct void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults);

	@Direct void onWindowFocusChanged (boolean hasFocus);
}
