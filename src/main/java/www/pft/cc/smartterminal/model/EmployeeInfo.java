/*
 * Groups two static nested types: Employee, which holds a list of StaffList, and StaffList, a name
 * and id pair. The outer class has no members itself.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class EmployeeInfo {
    public static class Employee {
        private List<EmployeeInfo.StaffList> staffList;

        public List<EmployeeInfo.StaffList> getStaffList() {
            return staffList;
        }

        public void setStaffList(List<EmployeeInfo.StaffList> staffList) {
            this.staffList = staffList;
        }
    }

    /**
     * Because it is static, an instance is created as new EmployeeInfo.StaffList() with no outer
     * instance.
     */
    public static class StaffList {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
