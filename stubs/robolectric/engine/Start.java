// Stand-in for the device and the managed engine's start and scripts: boots the app under
// Robolectric, launches the launcher and then the game screen as the engine's splash does, and
// reads script calls from standard input, one `name arg...` a line, each calling the MMUUtils
// method of that name and arity. It prints what a call returns, each EventBus event and the log.
package engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.measurement.MMUUtils;

import gallarel.EngineActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class Start
{
	public static void main (String[] args)
	{
		Result result = new JUnitCore ().run (Session.class);
		if (!result.wasSuccessful ())
			System.err.println (result.getFailures ().get (0).getTrace ());
		// Robolectric leaves threads running that would keep exec:java waiting.
		System.exit (result.wasSuccessful () ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Session
	{
		@Test
		public void run () throws Exception
		{
			ShadowLog.stream = System.out;
			EventBus.getDefault ().register (this);
			Application app = RuntimeEnvironment.getApplication ();
			Intent launch = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
			Class<? extends Activity> launcher = Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class);
			ActivityController<? extends Activity> main = Robolectric.buildActivity (launcher, launch).setup ();
			ActivityController<EngineActivity> game = Robolectric.buildActivity (EngineActivity.class).setup ();
			System.out.println ("started " + launcher.getName () + " and " + EngineActivity.class.getName ());
			BufferedReader in = new BufferedReader (new InputStreamReader (System.in));
			for (String line; (line = in.readLine ()) != null; ) {
				String[] words = line.trim ().split ("\\s+");
				if (!words[0].isEmpty ())
					Call (words);
				shadowOf (Looper.getMainLooper ()).idle ();
			}
			game.pause ().stop ().destroy ();
			main.pause ().stop ().destroy ();
			EventBus.getDefault ().unregister (this);
		}

		static void Call (String[] words) throws IllegalAccessException
		{
			for (Method method : MMUUtils.class.getMethods ()) {
				Class<?>[] types = method.getParameterTypes ();
				if (!method.getName ().equals (words[0]) || types.length != words.length - 1 || !Modifier.isStatic (method.getModifiers ()))
					continue;
				Object[] values = new Object[types.length];
				try {
					for (int i = 0; i < types.length; i++)
						values[i] = Convert (types[i], words[i + 1]);
					Object returned = method.invoke (null, values);
					if (method.getReturnType () != void.class)
						System.out.println ("returned " + returned);
				} catch (IllegalArgumentException e) {
					System.out.println ("error: " + words[0] + ": " + e.getMessage ());
				} catch (InvocationTargetException e) {
					System.out.println ("error: " + words[0] + " threw " + e.getCause ());
				}
				return;
			}
			System.out.println ("error: no MMUUtils." + words[0] + " with " + (words.length - 1) + " arguments");
		}

		static Object Convert (Class<?> type, String word)
		{
			if (type == int.class)
				return Integer.valueOf (word);
			if (type == long.class)
				return Long.valueOf (word);
			if (type == String.class)
				return word;
			throw new IllegalArgumentException ("a script cannot pass " + type.getName ());
		}

		@Subscribe
		public void onEvent (Object event) throws IllegalAccessException
		{
			StringBuilder text = new StringBuilder ("event " + event.getClass ().getName ());
			for (Field field : event.getClass ().getDeclaredFields ()) {
				if (Modifier.isStatic (field.getModifiers ()))
					continue;
				field.setAccessible (true);
				text.append (' ').append (field.getName ()).append ('=').append (field.get (event));
			}
			System.out.println (text);
		}
	}
}
