package hud.widget.core;

/**
 * Type of BaseActivity's hudHelper field; the screens show progress through DialogUtils' loading
 * dialog, and no member of this class is called.
 */
public class HudHelper {
}
