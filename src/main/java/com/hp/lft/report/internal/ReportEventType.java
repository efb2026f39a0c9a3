package com.hp.lft.report.internal;

/**
 * The kinds of report nodes: the run and its structure levels (package, class, test, business
 * component, Cucumber levels, contexts), and the events in them (SDK steps, reported events,
 * verifications and run-time errors).
 */
public enum ReportEventType {
    Run,
    Package,
    Class,
    ClassCase,
    Test,
    TestCase,
    BusinessComponent,
    Feature,
    Scenario,
    Example,
    Background,
    CucumberStep,
    Region,
    VerificationRegion,
    Step,
    CustomStep,
    Verification,
    RunTimeError
}
