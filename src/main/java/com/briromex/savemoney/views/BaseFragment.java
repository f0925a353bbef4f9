/*
 * Base fragment that inflates the shared fragment_base layout. It passes network calls and files
 * on to its host activity when that host is a BaseActivity, and ignores them with any other host.
 */
package com.briromex.savemoney.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briromex.savemoney.R;

import java.io.File;

import retrofit2.Call;

public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    public void addCall(Call call) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addCall(call);
        }
    }

    public void addFile(File file) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addFile(file);
        }
    }

}
