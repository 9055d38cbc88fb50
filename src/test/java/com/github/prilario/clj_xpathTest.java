/*
 * Checks clj_xpath's command-line entry point and Object methods, capturing Clojure's *out* in a
 * StringWriter so printed output compares as a string.
 */
package com.github.prilario;

import static org.junit.Assert.assertEquals;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import org.junit.Test;

public class clj_xpathTest{
private static String run(String... args){
	StringWriter out = new StringWriter();
	// Binding *out* captures everything main prints; popping in finally keeps a failing run from
	// leaking the binding into later tests.
	Var.pushThreadBindings(RT.map(RT.OUT, out));
	try{
		clj_xpath.main(args);
	}finally{
		Var.popThreadBindings();
	}
	return out.toString();
}

@Test
public void mainPrintsEachNodeOrTheStringValue() throws Exception{
	File xml = File.createTempFile("titles", ".xml");
	xml.deleteOnExit();
	Files.writeString(xml.toPath(), "<books><title>A</title><title>B</title><title>C</title></books>");
	assertEquals("A\nB\nC\n", run("//title", xml.getPath()));
	// Number and boolean results print as a single value, unlike the node list above.
	assertEquals("3\n", run("count(//title)", xml.getPath()));
	assertEquals("false\n", run("count(//title) > 3", xml.getPath()));
}

@Test
public void mainWithoutArgumentsPrintsUsage(){
	assertEquals("Usage: clj-xpath XPATH FILE...\n", run());
}

@Test
public void objectMethodsCallTheNamespaceOnlyWhenDefined(){
	clj_xpath x = new clj_xpath();
	// With no -hashCode or -toString var bound, both fall back to Object's identity behaviour.
	assertEquals(System.identityHashCode(x), x.hashCode());
	assertEquals(clj_xpath.class.getName() + "@" + Integer.toHexString(x.hashCode()), x.toString());
	Var toString = RT.var("com.github.prilario.clj-xpath", "-toString");
	try{
		toString.bindRoot(new AFn(){
			public Object invoke(Object self){
				return "redefined";
			}
		});
		assertEquals("redefined", x.toString());
	}finally{
		// Unbinding restores that fallback for other tests.
		toString.unbindRoot();
	}
}
}
