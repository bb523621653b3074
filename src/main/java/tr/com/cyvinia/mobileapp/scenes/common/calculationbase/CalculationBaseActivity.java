/*
 * Hosts the calculation screen. The activity reads the serialized calculation detail from its
 * launching intent, hands it to a new CalculationBaseFragment placed in the container layout, and
 * reports RESULT_OK to its caller.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;

public class CalculationBaseActivity extends BaseActivity {


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_calculation_base );
		setSupportActionBar( findViewById( R.id.toolbar ) );


		// The extra key must match the one newInstance writes into the fragment arguments; a
		// missing extra is passed on as null, and the fragment then skips its setup.
		CalculationResultDetail calculationResultBundle = (CalculationResultDetail) getIntent().getSerializableExtra( "calculationResultBundle" );
		CalculationBaseFragment calculationBaseFragment = CalculationBaseFragment.newInstance( calculationResultBundle );
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace( R.id.container_layout, calculationBaseFragment );
		fragmentTransaction.commit();
		// Set at creation too, so the caller gets RESULT_OK even when the activity ends without
		// going through finishWithResult.
		setResult( RESULT_OK );

	}

	@Override public void onBackPressed() {
		finishWithResult();
	}

	public void finishWithResult() {
		setResult( RESULT_OK );
		finish();
	}
}
