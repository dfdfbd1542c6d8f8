/*
 * Holds a genre id and a display name. getName takes the name from the uk entry of the nested JSON
 * object when that object is present, and otherwise from a name set with setName. isExpanded is
 * mutable state with no JSON key.
 */
package ua.alnovel.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private Name nameRemote;

    private String nameLocal;

    public boolean isExpanded = false;

    public String getId() {
        return id;
    }

    public String getName() {
        if (nameRemote != null) {
            return nameRemote.name;
        } else {
            return nameLocal;
        }
    }

    public void setName(String name) {
        this.nameLocal = name;
    }

    static class Name {
        @SerializedName("uk")
        @Expose
        private String name;
    }
}
