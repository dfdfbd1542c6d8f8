package ua.alnovel.tv.model;

/**
 * One entry of the config's "dialogs"; nothing reads its fields.
 */
public class Dialog {
}
