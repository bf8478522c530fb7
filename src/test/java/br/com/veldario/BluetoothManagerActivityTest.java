/*
 * Robolectric tests drive BluetoothManagerActivity through its layout. Each test builds the
 * activity with setupActivity, then clicks its buttons or changes the shadowed default Bluetooth
 * adapter. It then checks the toggle button's caption, the adapter state, whether the activity is
 * finishing and the latest toast. The caption mirrors the adapter state, so a test that changes
 * the adapter outside the activity builds a new activity before reading it.
 */
package br.com.veldario;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothAdapter;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerActivityTest {

	/**
	 * Reads the toggle button's caption, which the tests use as the visible sign of the adapter
	 * state.
	 */
	private static String label(BluetoothManagerActivity activity) {
		return ((Button) activity.findViewById(R.id.btnActive)).getText().toString();
	}

	@Test
	public void opensWithTextsAndLabelOfAdapterState() {
		BluetoothManagerActivity activity = Robolectric.setupActivity(BluetoothManagerActivity.class);
		assertEquals(activity.getString(R.string.help), ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals(activity.getString(R.string.direitos), ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
		assertEquals("Ativar Bluetooth", label(activity));
		// The default adapter starts disabled, giving the "Ativar" caption above. A fresh activity
		// is set up after enabling, so it takes its caption from the enabled adapter.
		BluetoothAdapter.getDefaultAdapter().enable();
		assertEquals("Desativar Bluetooth", label(Robolectric.setupActivity(BluetoothManagerActivity.class)));
	}

	@Test
	public void toggleEnablesThenDisables() {
		BluetoothManagerActivity activity = Robolectric.setupActivity(BluetoothManagerActivity.class);
		// Each click flips both the adapter and the caption of the same activity instance, so no
		// rebuild is needed here.
		activity.findViewById(R.id.btnActive).performClick();
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals("Desativar Bluetooth", label(activity));
		activity.findViewById(R.id.btnActive).performClick();
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals("Ativar Bluetooth", label(activity));
	}

	@Test
	public void closeFinishes() {
		BluetoothManagerActivity activity = Robolectric.setupActivity(BluetoothManagerActivity.class);
		activity.findViewById(R.id.btnClose).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noBluetoothToastsAndFinishes() {
		// This must run before setupActivity, because the toast and finish asserted below already
		// happen during setup.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		BluetoothManagerActivity activity = Robolectric.setupActivity(BluetoothManagerActivity.class);
		assertEquals("O seu aparelho não tem suporte a bluetooth!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
