/*
 * Empty type with no fields or methods.
 */
package net.cyvovik.dropsmp.mysterybox;

public class Mysterybox {

}
