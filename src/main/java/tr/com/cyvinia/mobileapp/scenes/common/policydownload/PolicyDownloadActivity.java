/*
 * Shows a policy or contract PDF and lets the user save it to Downloads or share it. onCreate
 * injects the presenter, attaches itself as the view and hands over the intent extras. The
 * presenter then loads the document and calls back showPdf, setToolbarTitle or showError. The
 * download and share buttons set the presenter's document type before onActionClicked.
 * handleStorageAction then checks permissions, and savePolicyFile reads that type to pick the
 * folder and the action. The PDF bytes and the file name live in the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.BaseActivity;
import app.enums.PolicyType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PolicyDownloadActivity extends BaseActivity implements PolicyDownloadView {
    /**
     * Holds the file most recently written by savePolicyFile; it is null until the first save.
     */
    public File policyFile;
    @BindView(R.id.pdf_view_policy_download) PDFView policyPDFView;
    @BindView(R.id.toolbar_title) ADSTextView toolbarTitleTextView;

    /**
     * Keeps a single toast reference, so a new message cancels the old one and onPause can dismiss
     * it.
     */
    private Toast currentToast;

    /**
     * Set by PolicyDownloadInjector during onCreate, before attachView is called.
     */
    PolicyDownloadPresenter presenter;

    // Document type 0 saves the file to downloads, 1 shares it through a chooser
    private void savePolicyFile()
    {
        // If external storage is not mounted, nothing is written and no message is shown.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            File privateRootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String path = privateRootDir.getPath();
            File subfolder;

            // Saves go to Downloads/PolicyDocuments; any other type goes to Downloads/Temp.
            if (presenter.getDocumentType() == 0) {
                subfolder = new File(path + File.separator + "PolicyDocuments");
                subfolder.getAbsolutePath();
            } else {
                subfolder = new File(path + File.separator + "Temp");
                subfolder.getAbsolutePath();
            }

            // mkdir creates only the last folder level, which works because Downloads already
            // exists. An existing Temp folder is emptied before sharing, so it only ever holds the
            // latest shared file.
            if (!subfolder.exists()) {
                subfolder.mkdir();
            } else {
                if(presenter.getDocumentType() == 1) {
                    deleteFilesIn(subfolder);
                }
            }

            // For example, a file name of "Policy123" gives "Policy123.pdf". A file with the same
            // name in the folder is overwritten, because append is false.
            String policyFileName = presenter.getFileName() + ".pdf";
            policyFile = new File(subfolder, policyFileName);

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(policyFile, false);
                fileOutputStream.write(presenter.getPolicyBytes());
                fileOutputStream.flush();
                fileOutputStream.close();

                if(presenter.getDocumentType() == 1) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");

                    // The authority is the package name plus a fixed suffix. It must match a
                    // FileProvider declared in the manifest, otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(PolicyDownloadActivity.this,
                            getApplicationContext().getPackageName() + ".utils.helpers.GenericFileProvider", policyFile);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser result comes back to onActivityResult with code 10000, which
                    // only forwards it to super.
                    startActivityForResult(Intent.createChooser(shareIntent, "Dokümanı paylaşın"), 10000);
                } else {
                    Toast.makeText(PolicyDownloadActivity.this, presenter.getDownloadSuccessMessage(), Toast.LENGTH_SHORT).show();
                    DownloadManager downloadManager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);

                    // Registers the written file with the system DownloadManager so it appears in
                    // the downloads list, with a notification.
                    downloadManager.addCompletedDownload(policyFileName, policyFileName, true, "application/pdf", policyFile.getAbsolutePath(), policyFile.length(), true);
                }

            } catch (FileNotFoundException e) {
                // Write failures show the presenter's error message as a long toast; the partly
                // written file is left in place.
                showToast(presenter.getErrorMessageRes());
                e.printStackTrace();
            } catch (IOException e) {
                showToast(presenter.getErrorMessageRes());
                e.printStackTrace();
            } finally {
                // Covers the case where write or flush threw before the stream was closed in the
                // try block.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Both write and read storage permissions must be granted.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when Android advises showing a rationale for the write permission, or when it is
     * already granted. A false result leads handleStorageAction to ask the system for the
     * permissions.
     */
    private boolean shouldRequestStoragePermission() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Deletes only the direct children of a directory and ignores a non-directory argument.
     * Deletion failures are not reported.
     */
    private void deleteFilesIn(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list())
                new File(fileOrDirectory, child).delete();
    }

    /**
     * Cancelling the previous toast first stops repeated errors from queuing up one after another.
     */
    private void showToast(int resourceId) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(PolicyDownloadActivity.this, resourceId, Toast.LENGTH_LONG);
        currentToast.show();
    }

    @Override
    public void showPdf() {
        PDFView.Configurator configurator = policyPDFView.fromBytes(presenter.getPolicyBytes());
        configurator.a(0);
        configurator.a(true);
        configurator.a(new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this));
        configurator.b(10);
        configurator.a();
    }

    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        finish();
    }

    @OnClick(R.id.toolbar_download_section)
    public void downloadPolicy() {
        // The type must be set before onActionClicked, because savePolicyFile reads it later to
        // choose the folder and the action.
        presenter.setDocumentType(0);
        presenter.onActionClicked();
    }

    @Override
    public void setToolbarTitle(int titleResourceId) {
        toolbarTitleTextView.setText(titleResourceId);
    }

    @Override
    public void handleStorageAction() {
        // Three paths follow. With no rationale and no write permission, the permissions are
        // requested and onRequestPermissionsResult continues. If both are granted, the file is
        // saved. Otherwise an alert is shown whose text depends on whether this was a download or
        // a share.
        if (!shouldRequestStoragePermission()) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
                    0);
        } else if (hasStoragePermissions()) {
            savePolicyFile();
        } else {
            String message;
            if(presenter.getDocumentType() == 0) {
                message = getString(R.string.policy_download_no_permission);
            } else {
                message = getString(R.string.policy_share_no_permission);
            }
            showAlert(CyviniaAlertView.AlertType.ERROR, CommonValidators.transformSecondary("general_warning"), message, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first, because the presenter field is used just below in attachView.
        DaggerPolicyDownloadComponent.Builder builder = DaggerPolicyDownloadComponent.builder();
        builder.setNetworkComponent(((CyviniaApplication)this.getApplication()).getSdkManager());
        builder.setModule(new PolicyDownloadModule());
        builder.build().inject(this);

        setContentView(R.layout.activity_policy_download);

        // Binding must follow setContentView, so that the PDF view and the toolbar views exist.
        ButterKnife.bind(this);

        PolicyDownloadActivity.this.presenter.attachView(this);

        Intent intent = getIntent();
        // The extras are read under the keys "contractType" and "policyDownloadIntent"; either may
        // be null if the caller omitted it.
        PolicyType contractType = (PolicyType) intent.getSerializableExtra("contractType");
        PolicyDownloadIntentModel intentModel = intent.getParcelableExtra("policyDownloadIntent");

        PolicyDownloadActivity.this.presenter.setContractType(contractType);
        PolicyDownloadActivity.this.presenter.setIntentModel(intentModel);
        // Title and loading are requested only after both the contract type and the intent model
        // are set.
        PolicyDownloadActivity.this.presenter.showToolbarTitle();
        PolicyDownloadActivity.this.presenter.loadDocument();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super, while the activity is still intact.
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Dismisses a visible error toast so it does not linger over another screen.
        if(currentToast != null) {
            currentToast.cancel();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // The request code is not checked, so any permission result in this activity can trigger a
        // save.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allPermissionsGranted = true;
        for (int grantResult : grantResults)
        {
            // A single denied permission, for example read granted and write denied, stops the
            // save.
            if (grantResult != PackageManager.PERMISSION_GRANTED)
            {
                allPermissionsGranted = false;
                break;
            }
        }

        if (allPermissionsGranted)
        {
            savePolicyFile();
        }

    }

    @Override
    public void showError(ErrorModel errorModel) {
        // Confirming the alert closes the screen, because there is no document to show.
        showAlert(CyviniaAlertView.AlertType.ERROR, errorModel.getErrorType().localized(), errorModel.getLocalizedMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View button) {
                PolicyDownloadActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.toolbar_share_section)
    public void sharePolicy() {
        // Type 1 makes savePolicyFile write to the Temp folder and open a share chooser.
        presenter.setDocumentType(1);
        presenter.onActionClicked();
    }
}
