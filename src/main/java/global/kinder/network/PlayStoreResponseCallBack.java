package global.kinder.network;

/**
 * Declares a callback interface with no methods, so implementing it adds no obligations.
 */
public interface PlayStoreResponseCallBack{

}
