/*
 * Profile data for data binding: the getters are @Bindable, and each setter stores its value and
 * then calls notifyPropertyChanged so bound views refresh. It also reports TYPE "Profile" as a
 * list item.
 */
package com.briromex.savemoney.models.personal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class Profile extends BaseObservable implements BaseModel {
    public static final String TYPE = "Profile";

    private String name;
    private String email;
    private String imageUrl;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Each setter passes its own fixed integer id to notifyPropertyChanged, and only views bound
     * to that id are told to refresh.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(35);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(15);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(24);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
