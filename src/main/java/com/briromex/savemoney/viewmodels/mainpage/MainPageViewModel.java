/*
 * Reads recommended search keywords stored as JSON in the app's private preferences and publishes
 * them through LiveData. The preferences file is opened once in the constructor.
 * fetchRecommendSearchKeyword reads, parses and posts the value, and callers observe
 * getRecommendedKeyword.
 */
package com.briromex.savemoney.viewmodels.mainpage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.briromex.savemoney.models.search.RecommendedKeyword;

import java.util.ArrayList;

public class MainPageViewModel extends AndroidViewModel {

    private final SharedPreferences sharedPreferences;
    private final MutableLiveData<RecommendedKeyword> recommendedKeyword;

    public MainPageViewModel(@NonNull Application application) {
        super(application);
        sharedPreferences = getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        recommendedKeyword = new MutableLiveData<>();
    }

    public void fetchRecommendSearchKeyword(){

        //Get recommended search keywords list
        String jsonRecommendedKeyword = sharedPreferences.getString("search_recommended_keyword", "");
        Gson gson = new Gson();
        try{
            //Transform to RecommendedKeyword object and set it to recommendedKeyword data
            RecommendedKeyword recommendedKeywordData = gson.fromJson(jsonRecommendedKeyword, RecommendedKeyword.class);
            if (recommendedKeywordData == null) {
                recommendedKeywordData = new RecommendedKeyword("", new ArrayList<>());
            }
            // setValue has to run on the main thread, so fetchRecommendSearchKeyword must be
            // called from it.
            recommendedKeyword.setValue(recommendedKeywordData);
        }catch (JsonParseException e){
            e.printStackTrace();
            //If Json has parsing error, set empty RecommendedKeyword object to recommendedKeyword data
            recommendedKeyword.setValue(new RecommendedKeyword("", new ArrayList<>()));
        }
    }

    public MutableLiveData<RecommendedKeyword> getRecommendedKeyword() {
        return recommendedKeyword;
    }
}
