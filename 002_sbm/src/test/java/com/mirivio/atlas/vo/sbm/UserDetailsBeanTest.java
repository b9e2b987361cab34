/*
 * Exercises UserDetailsBean's getters and setters through bean introspection rather than by
 * calling them by name.
 */
package com.mirivio.atlas.vo.sbm;

import static org.junit.Assert.assertEquals;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UserDetailsBeanTest {
	@Test
	public void propertiesStartEmptyReadBackWhatIsWrittenAndKeepTheRoleList() throws Exception {
		List<String> roles = new ArrayList<String>();
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("token", "t");
		values.put("roleList", roles);
		values.put("permissionMap", new HashMap<String, String>());
		values.put("loginUserId", "backup");
		values.put("mainUserId", "main");
		values.put("loggedAsBackup", Boolean.TRUE);
		UserDetailsBean bean = new UserDetailsBean();
		// Stopping at Object leaves out getClass, so exactly the six listed properties must exist;
		// a new or renamed one breaks the count or the value lookup.
		PropertyDescriptor[] properties = Introspector.getBeanInfo(UserDetailsBean.class, Object.class).getPropertyDescriptors();
		assertEquals(values.size(), properties.length);
		for (PropertyDescriptor property : properties) {
			Object value = values.get(property.getName());
			// Each property starts unset: false for the boolean and null for the rest.
			assertEquals(value instanceof Boolean ? Boolean.FALSE : null, property.getReadMethod().invoke(bean));
			property.getWriteMethod().invoke(bean, value);
			assertEquals(value, property.getReadMethod().invoke(bean));
		}
		// Changing the list after setting it must show through the getter, so the bean has to hold
		// the same list rather than a copy.
		roles.add("admin");
		assertEquals(Arrays.asList("admin"), bean.getRoleList());
	}
}
