/*
 * Supplies the SDK's internal services through getters. Most getters return one shared instance
 * held in a static nested holder class, so the JVM creates it lazily on first use and its class
 * initialization makes that creation thread-safe. These instances are static, so every
 * DefaultContainer hands out the same objects. getTestObjectLabExecuter and
 * getDescriptionBuilderFactory instead build a new object on each call.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.communication.ConnectionFactory;
import com.hp.lft.sdk.internal.communication.DefaultConnectionFactory;
import com.hp.lft.sdk.internal.mobile.MobileCenterInstance;
import com.hp.lft.sdk.internal.mobile.MobileCenterLab;

import java.util.Map;

public class DefaultContainer {

	/**
	 * Holder idiom: INSTANCE is created only when getBehaviorFactory first touches this class.
	 */
	private static class BehaviorFactoryHolder {
		static final BehaviorFactory INSTANCE = new BehaviorFactory();
	}

	public BehaviorFactory getBehaviorFactory() {
		return BehaviorFactoryHolder.INSTANCE;
	}

	private static class CommunicationClientHolder {
		static final CommunicationClient INSTANCE = new CommunicationClientImpl();
	}

	public CommunicationClient getCommunicationClient() {
		return CommunicationClientHolder.INSTANCE;
	}

	private static class TestObjectInfoParserHolder {
		static final TestObjectInfoParser INSTANCE = new TestObjectInfoGenerator();
	}

	public TestObjectInfoParser getJsonParser() {
		return TestObjectInfoParserHolder.INSTANCE;
	}

	private static class TestObjectExecuterHolder {
		static final TestObjectExecuter INSTANCE = new TestObjectExecuterBehavior();
	}

	public TestObjectExecuter getTestObjectExecuter() {
		return TestObjectExecuterHolder.INSTANCE;
	}

	/**
	 * Not cached, because each executer is built around the command map it is given.
	 */
	public TestObjectExecuter getTestObjectLabExecuter(Map<String,LabCommandTypes> labCommandsMap) {
		return new TestObjectLabExecuterBehavior(labCommandsMap);
	}
	
	private static class UtilityObjectExecuterHolder {
		static final UtilityObjectExecuter INSTANCE = new UtilityObjectExecuterBehavior();
	}

	public UtilityObjectExecuter getUtilityObjectExecuter() {
		return UtilityObjectExecuterHolder.INSTANCE;
	}
	
	/**
	 * Package-private, and it returns a new factory on every call.
	 */
	DescriptionBuilderFactory getDescriptionBuilderFactory() {
		return new DescriptionBuilderFactoryImpl();
	}

	private static class ConnectionFactoryHolder {
		static final ConnectionFactory INSTANCE = new DefaultConnectionFactory();
	}

	public ConnectionFactory getConnectionFactory() {
		return ConnectionFactoryHolder.INSTANCE;
	}

	private static class OperationEventsHolder {
		static final OperationEvents INSTANCE = new OperationEvents();
	}

	public OperationEvents getOperationEvents() {
		return OperationEventsHolder.INSTANCE;
	}

	/**
	 * Both labs share one holder, so the first call to either getter creates both instances.
	 */
	private static class MobileCenterLabHolder {
		static final MobileCenterLab MOBILE_CENTER_LAB = new MobileCenterInstance("MobileCenter");
		static final MobileCenterLab SRF_MOBILE_LAB = new MobileCenterInstance("srf");
	}

	public MobileCenterLab getMobileCenterLab() {
		return MobileCenterLabHolder.MOBILE_CENTER_LAB;
	}

	public MobileCenterLab getSrfMobileLab() {
		return MobileCenterLabHolder.SRF_MOBILE_LAB;
	}

	public static class SvLabServerHolder{
		static final SvLabServerInstance INSTANCE = new SvLabServerInstance();
	}

	public SvLabServerInstance getSvLabServerInstance(){
		return SvLabServerHolder.INSTANCE;
	}

	private static class ImageUtilsHelperHolder {
		static final ImageUtilsHelper INSTANCE = new ImageUtilsHelper();
	}

	public ImageUtilsHelper getImageUtilsHelper(){
		return ImageUtilsHelperHolder.INSTANCE;
	}

	private static class AlmUtilsHelperHolder {
		static final AlmUtilsHelper INSTANCE = new AlmUtilsHelper();
	}

	public AlmUtilsHelper getAlmUtilsHelper(){
		return AlmUtilsHelperHolder.INSTANCE;
	}

	private static class EnvHolder {
		static final Env INSTANCE = new EnvReader();
	}

	public Env getEnv() {
		return EnvHolder.INSTANCE;
	}

}
