/*
 * Holds only a name, which starts null and changes only through the setter.
 */
package com.briromex.savemoney.models.requestbody.personal;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class ProfileBody extends BaseBody {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
