package br.com.veldario;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class BluetoothManagerActivity extends Activity {

	private Button btnActive;
	private Button btnClose;
	/**
	 * Null when the device has no Bluetooth; onCreate then closes the activity.
	 */
	private BluetoothAdapter bluetoothAdapter;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        btnActive = findViewById(R.id.btnActive);
        //Obtem o adaptador Bluetooth
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //Adiciona o método que será disparado ao clicar no botão
        btnActive.setOnClickListener(new View.OnClickListener() {   
			@Override
			public void onClick(View v) {
				//Leitura do texto atual do botão
				if(btnActive.getText().equals("Desativar Bluetooth")){
					//Metodo para desabilitar o bluetooth
					bluetoothAdapter.disable();
					btnActive.setText("Ativar Bluetooth");
				}else{
					//Método para habilitar o bluetooth
					bluetoothAdapter.enable();
					// This exact text is what the click handler compares against, so both strings
					// must match character for character.
					btnActive.setText("Desativar Bluetooth");
				}	
			}
		});  
        btnClose = findViewById(R.id.btnClose);
        //Adiciona o método que será disparado ao clicar no botão.
        btnClose.setOnClickListener(new View.OnClickListener() {   
			@Override
			public void onClick(View v) {
				//Método finish() responsável por fechar a activity
				finish();					
			}
		});  
        //Verifica se o device possui suporte a bluetooth.
        if(this.bluetoothAdapter != null){
        	// The starting label mirrors the adapter's real state, because the click handler picks
        	// enable or disable from the label text alone.
        	if(this.bluetoothAdapter.isEnabled()){
        		//Se sim, verifica se o bluetooth está ativo	
        		btnActive.setText("Desativar Bluetooth");
        	}else{
        		//Se não, verifica se o bluetooth está desativado
        		btnActive.setText("Ativar Bluetooth");
        	}
        }else{
        	//Se o device não tiver suporte a Bluetooth, emite uma mensagem e
        	//finaliza a activity
	        Toast.makeText(getApplicationContext(), "O seu aparelho não tem suporte a bluetooth!", Toast.LENGTH_SHORT).show();
        	// Closes the activity, since both Bluetooth actions need an adapter.
        	finish();
        }
    }
}
