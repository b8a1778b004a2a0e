/*
 * Describes one tag label: its text plus a text color and a background color, kept as strings in
 * whatever form they arrive, with no parsing or validation.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class HouseListTagEntity implements Serializable{


    private static final long serialVersionUID = 5743027301450044771L;
    private String text;
    private String color;
    private String backgroundColor;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
