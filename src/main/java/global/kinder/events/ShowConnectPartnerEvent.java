package global.kinder.events;

/**
 * Event used to launch the 'Partner' fragment in {@link global.kinder.fragments.ConnectPartnerFragment} class
 */
public class ShowConnectPartnerEvent {
}
